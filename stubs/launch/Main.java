// Stand-in for the Fabric loader: reads fabric.mod.json, applies its mixins config and starts the game stand-in.
package launch;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public class Main {
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), StandardCharsets.UTF_8);
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        strings(json, "mixins").forEach(Mixins::addConfiguration);
        Service service = (Service) MixinService.getService();
        service.phase.accept(MixinEnvironment.Phase.DEFAULT);
        Loader loader = new Loader(service.transformer());
        loader.loadClass("host.Game").getMethod("main", List.class, List.class)
                .invoke(null, strings(json, "main"), strings(json, "client"));
    }

    static List<String> strings(String json, String key) {
        List<String> values = new ArrayList<>();
        Matcher list = Pattern.compile("\"" + key + "\"\\s*:\\s*\\[([^\\]]*)]").matcher(json);
        if (list.find()) {
            Matcher value = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1));
            while (value.find()) {
                values.add(value.group(1));
            }
        }
        return values;
    }
}
