// Stand-in for Minecraft's MutableText (host): only the members this mod calls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
    // A literal text's string, or a translatable text's key (no language is loaded, so the key is shown).
    private final String content;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();
    public final List<class_124> standinFormatting = new ArrayList<>();

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_27692(class_124 formatting) {
        standinFormatting.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        standinFormatting.addAll(Arrays.asList(formattings));
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(content);
        for (class_2561 sibling : siblings) {
            sb.append(sibling.getString());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return (translatable ? "translation{key='" + content + "'}" : "literal{" + content + "}")
                + (siblings.isEmpty() ? "" : "[siblings=" + siblings + "]");
    }
}
