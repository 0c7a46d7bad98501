// Stand-in for Forge's ForgeConfigSpec: commented values with defaults and checks, in a TOML file via night-config.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private final List<ConfigValue<?>> values = new ArrayList<>();

    /** Reads the file, keeps its valid values, puts defaults in place of the rest, and saves it with the comments. */
    public void load(Path file) throws IOException {
        Files.createDirectories(file.toAbsolutePath().getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance())
                .preserveInsertionOrder().build()) {
            config.load();
            values.forEach(value -> value.load(config));
            comments.forEach(config::setComment);
            config.save();
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        /** The value read from the file, or null when it is missing or not allowed. */
        private final Function<Object, T> parse;
        private T value;

        ConfigValue(List<String> path, T defaultValue, Function<Object, T> parse) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.parse = parse;
        }

        public T get() {
            if (value == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            return value;
        }

        private void load(CommentedConfig config) {
            T parsed = parse.apply(config.get(path));
            value = parsed != null ? parsed : defaultValue;
            config.set(path, value instanceof Enum ? ((Enum<?>) value).name() : value);
        }
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        EnumValue(List<String> path, T defaultValue, Class<T> type) {
            super(path, defaultValue, raw -> Arrays.stream(type.getEnumConstants())
                    .filter(constant -> constant.name().equals(raw)).findFirst().orElse(null));
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue, raw -> raw instanceof Integer && (Integer) raw >= min && (Integer) raw <= max
                    ? (Integer) raw : null);
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private List<String> currentPath = new ArrayList<>();
        private String comment;

        /** Comments the next section or value. */
        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        /**
         * Takes the name as one key, where Forge's push splits a dotted name into nested sections.
         */
        public Builder push(String name) {
            currentPath = path(name);
            return this;
        }

        public Builder pop() {
            currentPath = currentPath.subList(0, currentPath.size() - 1);
            return this;
        }

        public <T extends Enum<T>> EnumValue<T> defineEnum(String name, T defaultValue) {
            return define(new EnumValue<>(path(name), defaultValue, defaultValue.getDeclaringClass()));
        }

        /**
         * Forge also adds a "Range: min ~ max" line to the value's comment here; this stub adds
         * none.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return define(new IntValue(path(name), defaultValue, min, max));
        }

        public ForgeConfigSpec build() {
            return spec;
        }

        private <V extends ConfigValue<?>> V define(V value) {
            spec.values.add(value);
            return value;
        }

        /** The path of a name in the current section; it takes the pending comment. */
        private List<String> path(String name) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            if (comment != null) {
                spec.comments.put(path, comment);
            }
            comment = null;
            return path;
        }
    }
}
