// Stand-in for Forge's RenderGameOverlayEvent: fired before each HUD element is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
    /**
     * Only two types here; Forge's enum has many more, such as HEALTH.
     */
    public enum ElementType { HOTBAR, EXPERIENCE }

    public static class Pre extends RenderGameOverlayEvent {
        private final MatrixStack matrixStack;
        private final ElementType type;

        public Pre(MatrixStack matrixStack, ElementType type) {
            this.matrixStack = matrixStack;
            this.type = type;
        }

        public MatrixStack getMatrixStack() {
            return matrixStack;
        }

        public ElementType getType() {
            return type;
        }
    }
}
