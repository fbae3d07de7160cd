// Stand-in for the Fabric loader and its class loader.
package launch;

import java.io.*;
import java.util.*;
import java.util.regex.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Main extends ClassLoader {
	private final IMixinTransformer transformer;

	Main(IMixinTransformer transformer) {
		super(Main.class.getClassLoader());
		this.transformer = transformer;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
		String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		MixinBootstrap.init();
		// Side is fixed to CLIENT; Fabric sets it from the environment it runs in.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		strings(json, "mixins").forEach(Mixins::addConfiguration);
		Service service = (Service) MixinService.getService();
		service.phase.accept(MixinEnvironment.Phase.DEFAULT);
		new Main(service.transformer()).loadClass("host.Game").getMethod("main", List.class, List.class)
				.invoke(null, strings(json, "main"), strings(json, "client"));
	}

	static List<String> strings(String json, String key) {
		// A regex over raw JSON takes every quoted string in the key's first array, where Fabric
		// parses the JSON itself.
		Matcher array = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
		return array.find() ? Pattern.compile("\"([^\"]+)\"").matcher(array.group(1)).results().map(m -> m.group(1)).toList() : List.of();
	}

	// Child-first; null bytes let Mixin generate a class.
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (name.matches("(java|jdk|sun|launch|org\\.(spongepowered|objectweb|slf4j))\\..*")) {
			return super.loadClass(name, resolve);
		}
		Class<?> c = findLoadedClass(name);
		if (c != null) {
			return c;
		}
		try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			byte[] bytes = transformer.transformClassBytes(name, name, in == null ? null : in.readAllBytes());
			if (bytes == null) {
				throw new ClassNotFoundException(name);
			}
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}
}
