// Stand-in for Fabric API's FabricDataOutput: the output folder and mod id; writes each JSON file once.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FabricDataOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final String modId;
    private final Path outputFolder;
    private final Set<String> written = new LinkedHashSet<>();

    public FabricDataOutput(String modId, Path outputFolder) {
        this.modId = modId;
        this.outputFolder = outputFolder;
    }

    public String getModId() {
        return modId;
    }

    /** Writes {@code json} to a path relative to the output folder, e.g. "assets/new-mod/lang/zh_cn.json". */
    public void writeJson(String relativePath, JsonElement json) {
        // A path this output already wrote throws, and the file is written to disk at once,
        // without the hash cache the game's data writer keeps to skip unchanged files.
        if (!written.add(relativePath)) {
            throw new IllegalStateException("Duplicate data file: " + relativePath);
        }
        Path file = outputFolder.resolve(relativePath);
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(json) + "\n", StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Set<String> getWrittenFiles() {
        return Collections.unmodifiableSet(written);
    }
}
