// Stand-in for CustomPortalAPI's CustomPortalBuilder: builds a portal link and keeps it (one per frame block).
package net.kyrptonaught.customportalapi.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;

public class CustomPortalBuilder {
    private static final List<Portal> PORTALS = new ArrayList<>();
    private class_2248 frameBlock;
    private class_1792 lightItem;
    private class_2960 destination;
    private int tintColor;

    private CustomPortalBuilder() {
    }

    public static CustomPortalBuilder beginPortal() {
        return new CustomPortalBuilder();
    }

    public CustomPortalBuilder frameBlock(class_2248 block) {
        this.frameBlock = block;
        return this;
    }

    public CustomPortalBuilder lightWithItem(class_1792 item) {
        this.lightItem = item;
        return this;
    }

    public CustomPortalBuilder destDimID(class_2960 dimensionId) {
        this.destination = dimensionId;
        return this;
    }

    public CustomPortalBuilder tintColor(int color) {
        this.tintColor = color;
        return this;
    }

    public void registerPortal() {
        if (frameBlock == null || destination == null) {
            throw new IllegalStateException("A portal needs a frame block and a destination dimension");
        }
        for (Portal portal : PORTALS) {
            if (portal.frameBlock() == frameBlock) {
                throw new IllegalStateException("A portal with this frame block is already registered");
            }
        }
        // A portal built without lightWithItem keeps a null light item here, whereas
        // CustomPortalAPI lights portals with fire unless told otherwise.
        PORTALS.add(new Portal(frameBlock, lightItem, destination, tintColor));
    }

    public static List<Portal> getPortals() {
        return Collections.unmodifiableList(PORTALS);
    }

    public record Portal(class_2248 frameBlock, class_1792 lightItem, class_2960 destination, int tintColor) {
    }
}
