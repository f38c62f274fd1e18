// Stand-in for Minecraft's EntityArgumentType (host): only the members this mod calls.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

public class class_2186 implements ArgumentType<class_2300> {
    public static class_2186 method_9306() {
        return new class_2186();
    }

    /**
     * Gives an empty collection when nothing matches; Minecraft throws its no-entity-found error
     * instead.
     */
    public static Collection<? extends class_1297> method_9317(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return context.getArgument(name, class_2300.class).method_9816(context.getSource());
    }

    @Override
    public class_2300 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Only @s, @p, @a, @e and a lone type= option parse; Minecraft also takes @r, player
        // names, UUIDs and other options.
        if (!reader.canRead() || reader.read() != '@' || !reader.canRead() || "spae".indexOf(reader.peek()) < 0) {
            reader.setCursor(start);
            throw error("Expected an entity selector (@s, @p, @a or @e)", reader);
        }
        char kind = reader.read();
        class_2960 type = null;
        if (reader.canRead() && reader.peek() == '[') {
            reader.skip();
            int open = reader.getCursor();
            while (reader.canRead() && reader.peek() != ']') {
                reader.skip();
            }
            String inner = reader.getString().substring(open, reader.getCursor());
            if (!reader.canRead() || !inner.startsWith("type=")) {
                throw error("Expected [type=<id>] after @" + kind, reader);
            }
            reader.skip();
            try {
                type = class_2960.method_60654(inner.substring(5).trim());
            } catch (IllegalArgumentException e) {
                throw error(e.getMessage(), reader);
            }
        }
        return new class_2300(kind, type);
    }

    private static CommandSyntaxException error(String message, StringReader reader) {
        return new CommandSyntaxException(message + " at position " + reader.getCursor() + ": " + reader.getString().substring(0, reader.getCursor()) + "<--[HERE]");
    }
}
