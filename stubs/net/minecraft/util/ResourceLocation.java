// Stand-in for the game's ResourceLocation: a namespace and a path, equal by value.
package net.minecraft.util;

public class ResourceLocation {
    private final String id;

    public ResourceLocation(String path) {
        this("minecraft", path);
    }

    public ResourceLocation(String namespace, String path) {
        this.id = namespace + ":" + path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && id.equals(((ResourceLocation) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
