// Stand-in for the game's MatrixStack: holds one readable line for each draw made in a frame.
package com.mojang.blaze3d.matrix;

import java.util.ArrayList;
import java.util.List;

public class MatrixStack {
    public final List<String> draws = new ArrayList<>();
}
