// Stand-in for the Fabric loader's class loader: defines the game's and the mod's classes through Mixin's transformer.
package launch;

import java.io.IOException;
import java.io.InputStream;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Loader extends ClassLoader {
    private final IMixinTransformer transformer;

    public Loader(IMixinTransformer transformer) {
        super(Loader.class.getClassLoader());
        this.transformer = transformer;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.matches("(java|jdk|sun|launch|org\\.(spongepowered|objectweb|slf4j))\\..*")) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = null;
                try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                    if (in != null) {
                        bytes = in.readAllBytes();
                    }
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                bytes = transformer.transformClassBytes(name, name, bytes);
                if (bytes == null) {
                    throw new ClassNotFoundException(name);
                }
                c = defineClass(name, bytes, 0, bytes.length);
            }
            return c;
        }
    }
}
