// Stand-in for the Fabric loader and the game's start (host): calls the mod's entrypoints and runs a stand-in server.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.locks.LockSupport;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7877;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import terrablender.api.TerraBlenderApi;

public final class Launcher {
    public static MinecraftServer server;
    public static class_3222 player;
    public static class_2168 source;
    public static final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public static boolean client;
    /** When set, each tick lasts at least 50 ms of wall time, as the host's 20 ticks a second; the stdin loop sets it. */
    public static boolean paced;
    private static JsonObject mod;

    private Launcher() {}

    public static void main(String[] args) throws Exception {
        List<String> list = List.of(String.join(" ", args).trim().split("\\s+"));
        int datagen = list.indexOf("--datagen");
        if (datagen >= 0) {
            datagen(Path.of(list.get(datagen + 1)));
            return;
        }
        start(!list.contains("--server"));
        paced = true;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.strip();
            if (line.startsWith("/")) line = line.substring(1);
            if (line.isEmpty()) continue;
            if (line.matches("tick \\d+")) {
                int before = player.standinMessages.size();
                tick(Integer.parseInt(line.substring(5)));
                print(player.standinMessages.subList(before, player.standinMessages.size()));
                System.out.println("ran " + line.substring(5) + " ticks");
            } else {
                System.out.println("result " + command(line));
            }
        }
    }

    /** Starts the mod once, as the loader does: main, terrablender, then (with a client) the client entrypoints. */
    public static synchronized void start(boolean withClient) throws Exception {
        if (mod != null) return;
        // Reads one fabric.mod.json, the first on the class path, whereas the loader reads one for
        // each mod.
        mod = Mixins.read("fabric.mod.json").getAsJsonObject();
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.load(config.getAsString());
        loadVanilla();
        for (Object e : entrypoints("main")) ((ModInitializer) e).onInitialize();
        for (Object e : entrypoints("terrablender")) ((TerraBlenderApi) e).onTerraBlenderInitialized();
        client = withClient;
        if (client) {
            for (Object e : entrypoints("client")) ((ClientModInitializer) e).onInitializeClient();
        }
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157Impl(), class_2170.class_5364.field_25421);
        reset();
    }

    /** A fresh server: new worlds (all air), one player at (0.5, 64, 0.5) in the overworld and, with a client, a client world and player. */
    public static void reset() throws Exception {
        server = new MinecraftServer();
        paced = false;
        for (class_5321<class_1937> key : List.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181)) {
            server.addWorld(new class_3218(server, key));
        }
        for (String id : dimensionFiles()) {
            server.addWorld(new class_3218(server, class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(id))));
        }
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        player = new class_3222(server, overworld, "Player");
        player.method_5814(0.5, 64, 0.5);
        overworld.method_8649(player);
        // The permission level is fixed at 4, while the game takes the player's level from the
        // operator list.
        source = new class_2168(player, overworld, new class_243(0.5, 64, 0.5), 4);
        ClientPlayNetworking.serverContext = () -> new ServerPlayNetworking.Context(player);
        if (client) {
            class_310 mc = class_310.method_1551();
            mc.field_1687 = new class_638(class_1937.field_25179);
            mc.field_1724 = new class_746(mc.field_1687, "Player");
            mc.field_1755 = null;
        }
    }

    /** N server ticks, each followed by END_SERVER_TICK and, with a client, one client tick. */
    public static void tick(int n) {
        for (int i = 0; i < n; i++) {
            long end = System.nanoTime() + 50_000_000L;
            server.tick();
            // START_SERVER_TICK is not fired here, although Fabric raises it before each server
            // tick.
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
            if (client) {
                class_310 mc = class_310.method_1551();
                // The client world's time is copied straight from the overworld each tick, where
                // the game sends it to the client over the network.
                mc.field_1687.standinSetTime(server.method_3847(class_1937.field_25179).method_8510());
                ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
            }
            while (paced && System.nanoTime() < end) LockSupport.parkNanos(end - System.nanoTime());
        }
    }

    /** Runs a command line as the player and prints what it said; the command's result, or 0 on a syntax error. */
    public static int command(String line) {
        int feedback = source.standinFeedback.size(), errors = source.standinErrors.size();
        int messages = player.standinMessages.size();
        int result;
        try {
            // Only syntax errors are caught, so an exception thrown inside a command escapes,
            // whereas the game reports it to the source as an error.
            result = dispatcher.execute(line, source);
        } catch (CommandSyntaxException e) {
            System.out.println(e.getMessage());
            result = 0;
        }
        print(source.standinFeedback.subList(feedback, source.standinFeedback.size()));
        print(source.standinErrors.subList(errors, source.standinErrors.size()));
        print(player.standinMessages.subList(messages, player.standinMessages.size()));
        return result;
    }

    /** One HUD frame: every HudRenderCallback draws into a fresh draw context, which is returned. */
    public static class_332 renderHud() {
        class_332 context = new class_332();
        // The tick counter always gives a partial tick of 1.0, whatever the argument.
        HudRenderCallback.EVENT.invoker().onHudRender(context, ignoreFreeze -> 1.0f);
        return context;
    }

    /** The renderer context, with every model layer the client registered. */
    public static class_5617.class_5618 rendererContext() {
        java.util.Map<class_5601, class_5607> layers = new java.util.LinkedHashMap<>();
        EntityModelLayerRegistry.getModelLayers().forEach((layer, provider) -> layers.put(layer, provider.createModelData()));
        return new class_5617.class_5618(layers);
    }

    /** --datagen DIR: the main entrypoint, then each fabric-datagen entrypoint with its registries built. */
    public static List<String> datagen(Path dir) throws Exception {
        start(false);
        List<String> written = new ArrayList<>();
        for (Object e : entrypoints("fabric-datagen")) {
            DataGeneratorEntrypoint entrypoint = (DataGeneratorEntrypoint) e;
            class_7877 builder = new class_7877();
            entrypoint.buildRegistry(builder);
            FabricDataGenerator generator = new FabricDataGenerator(dir, mod.get("id").getAsString(),
                    CompletableFuture.completedFuture(builder.standinBuild()));
            entrypoint.onInitializeDataGenerator(generator);
            generator.run();
            written.addAll(generator.getOutput().getWrittenFiles());
        }
        System.out.println("wrote " + written.size() + " files under " + dir);
        return written;
    }

    private static void print(List<class_2561> texts) {
        for (class_2561 text : texts) System.out.println(text.getString());
    }

    private static List<Object> entrypoints(String name) throws Exception {
        List<Object> list = new ArrayList<>();
        JsonElement entries = mod.getAsJsonObject("entrypoints").get(name);
        if (entries == null) return list;
        for (JsonElement entry : entries.getAsJsonArray()) {
            // Each entry must name a class with a no-argument constructor; the Class::member form
            // that Fabric also accepts is not supported here.
            list.add(Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance());
        }
        return list;
    }

    /** The vanilla holders register their entries under minecraft ids when they load, as the game's bootstrap does. */
    private static void loadVanilla() throws Exception {
        for (Class<?> c : List.of(class_2246.class, class_1802.class, class_3417.class, class_1294.class, class_2398.class, class_1299.class)) {
            Class.forName(c.getName(), true, c.getClassLoader());
        }
    }

    /** "ns:name" for every data/ns/dimension/name.json on the class path. */
    private static List<String> dimensionFiles() throws Exception {
        List<String> ids = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("data"))) {
            List<String> paths = new ArrayList<>();
            if (url.getProtocol().equals("file")) {
                Path root = new File(url.toURI()).toPath();
                try (Stream<Path> walk = Files.walk(root)) {
                    walk.forEach(p -> paths.add("data/" + root.relativize(p).toString().replace(File.separatorChar, '/')));
                }
            } else if (url.getProtocol().equals("jar")) {
                ((JarURLConnection) url.openConnection()).getJarFile().stream().forEach(e -> paths.add(e.getName()));
            }
            for (String p : paths) {
                String[] parts = p.split("/");
                // Only files directly in a dimension folder count, whereas the game also loads
                // files in subfolders, with slashes in their ids.
                if (parts.length == 4 && parts[2].equals("dimension") && parts[3].endsWith(".json")) {
                    ids.add(parts[1] + ":" + parts[3].substring(0, parts[3].length() - 5));
                }
            }
        }
        return ids;
    }

    /** The registry access handed to command registration. */
    private static final class class_7157Impl implements net.minecraft.class_7157 {}
}
