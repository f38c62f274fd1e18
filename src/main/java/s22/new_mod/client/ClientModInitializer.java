/*
 * Implements Fabric's client entry point, but onInitializeClient is empty and sets nothing up.
 */
package s22.new_mod.client;

public class ClientModInitializer implements net.fabricmc.api.ClientModInitializer{
    @Override
    public void onInitializeClient() {
    }
}
