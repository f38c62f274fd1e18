// Stand-in for Minecraft's EntityRendererFactory (host): only the members this mod calls.
package net.minecraft;

import java.util.Map;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    // EntityRendererFactory.Context: bakes models from the layers registered by the client mods
    // (the launcher fills the map from EntityModelLayerRegistry).
    final class class_5618 {
        private final Map<class_5601, class_5607> modelLayers;

        public class_5618(Map<class_5601, class_5607> modelLayers) {
            this.modelLayers = modelLayers;
        }

        public class_630 method_32167(class_5601 layer) {
            class_5607 data = modelLayers.get(layer);
            if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
            return data.method_32109();
        }
    }
}
