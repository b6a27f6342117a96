package com.github.renrelor;

public final class R {

    private R() {
    }

    public static final class color {
        public static int colorAccent = 0x7f060033;
        public static int colorPrimary = 0x7f06004e;
        public static int colorPrimaryDark = 0x7f06004f;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f070052;
        public static int activity_vertical_margin = 0x7f070054;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_pause = 0x7f08007b;
        public static int ic_play_arrow = 0x7f08007c;
        public static int ic_skip_next_off = 0x7f08007d;
        public static int ic_skip_next_on = 0x7f08007e;
        public static int ic_skip_prev_off = 0x7f08007f;
        public static int ic_skip_prev_on = 0x7f080080;

        private drawable() {
        }
    }

    public static final class id {
        public static int button = 0x7f09004d;
        public static int progress = 0x7f09009e;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 0x7f0c001c;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0001;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f0e001c;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f0f0006;

        private style() {
        }
    }
}
