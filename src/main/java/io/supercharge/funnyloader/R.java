package io.supercharge.funnyloader;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int funny_animation_duration = 2130969094;

        public static final int funny_postfix = 2130969095;

        public static final int funny_prefix = 2130969096;
    }

    public static final class array {
        private array() {
        }

        public static final int funny_quotes = 2130903046;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] FunnyLoader = {
                2130969094,
                2130969095,
                2130969096
        };

        public static final int FunnyLoader_funny_animation_duration = 0;

        public static final int FunnyLoader_funny_postfix = 1;

        public static final int FunnyLoader_funny_prefix = 2;
    }
}
