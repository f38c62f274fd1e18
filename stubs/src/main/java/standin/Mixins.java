// Stand-in for the host's mixin step: hands a stand-in method's result to the @Inject(at = @At("RETURN")) handlers of the listed mixins.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class Mixins {
    /** One @Inject(at = @At("RETURN")) handler: its target class, target method and handler method. */
    private record ReturnHandler(String target, List<String> methods, Class<?> mixin, String name, String desc) {}

    private static final List<ReturnHandler> HANDLERS = new ArrayList<>();

    private Mixins() {}

    /** Reads a mixin config (package + mixins) from the class path; the annotations are read from the class files. */
    static void load(String config) throws Exception {
        JsonObject json = read(config).getAsJsonObject();
        for (JsonElement name : json.getAsJsonArray("mixins")) {
            String className = json.get("package").getAsString() + "." + name.getAsString();
            ClassNode node = new ClassNode();
            try (InputStream in = Mixins.class.getClassLoader().getResourceAsStream(className.replace('.', '/') + ".class")) {
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            }
            List<String> targets = new ArrayList<>();
            for (AnnotationNode a : annotations(node.invisibleAnnotations, node.visibleAnnotations)) {
                if (a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
                    for (Object t : (List<?>) value(a, "value")) targets.add(((Type) t).getClassName());
                }
            }
            for (MethodNode m : node.methods) {
                for (AnnotationNode a : annotations(m.invisibleAnnotations, m.visibleAnnotations)) {
                    if (!a.desc.equals("Lorg/spongepowered/asm/mixin/injection/Inject;")) continue;
                    boolean atReturn = ((List<?>) value(a, "at")).stream()
                            .anyMatch(at -> "RETURN".equals(value((AnnotationNode) at, "value")));
                    // Injections at any point other than RETURN are dropped here, and so are other
                    // mixin features such as @Redirect or @Overwrite, which Mixin itself applies.
                    if (!atReturn) continue;
                    List<String> methods = ((List<?>) value(a, "method")).stream().map(Object::toString).toList();
                    for (String target : targets) {
                        HANDLERS.add(new ReturnHandler(target, methods, Class.forName(className), m.name, m.desc));
                    }
                }
            }
        }
    }

    /** Called by a stand-in method as it returns: each matching handler may replace the result. */
    @SuppressWarnings("unchecked")
    public static <R> R onReturn(Class<?> target, String method, R result, Object... args) {
        for (ReturnHandler h : HANDLERS) {
            // Handlers match on the plain method name as written in the annotation, so a selector
            // that carries a descriptor never matches here.
            if (!h.target().equals(target.getName()) || !h.methods().contains(method)) continue;
            try {
                Method handler = Arrays.stream(h.mixin().getDeclaredMethods())
                        .filter(m -> m.getName().equals(h.name()) && Type.getMethodDescriptor(m).equals(h.desc()))
                        .findFirst().orElseThrow();
                handler.setAccessible(true);
                // The callback is always cancellable, and whatever a handler sets as the return
                // value is what the next matching handler receives.
                CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>(method, true, result);
                Object[] full = Arrays.copyOf(args, args.length + 1);
                full[args.length] = cir;
                var constructor = h.mixin().getDeclaredConstructor();
                constructor.setAccessible(true);
                // A non-static handler runs on a fresh instance of the mixin class, not merged
                // into the target object as Mixin does, so the handler's own this is not the
                // target.
                handler.invoke(java.lang.reflect.Modifier.isStatic(handler.getModifiers()) ? null : constructor.newInstance(), full);
                result = cir.getReturnValue();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("mixin handler " + h.name() + " failed", e);
            }
        }
        return result;
    }

    static JsonElement read(String resource) throws Exception {
        try (InputStream in = Mixins.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("missing resource " + resource);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    @SafeVarargs
    private static List<AnnotationNode> annotations(List<AnnotationNode>... lists) {
        List<AnnotationNode> all = new ArrayList<>();
        for (List<AnnotationNode> l : lists) if (l != null) all.addAll(l);
        return all;
    }

    private static Object value(AnnotationNode a, String key) {
        for (int i = 0; a.values != null && i < a.values.size(); i += 2) {
            if (a.values.get(i).equals(key)) {
                Object v = a.values.get(i + 1);
                return v instanceof String[] e ? e[1] : v;
            }
        }
        return List.of();
    }
}
