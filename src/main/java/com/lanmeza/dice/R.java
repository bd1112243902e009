package com.lanmeza.dice;

public final class R {
    private R() {}

    public static final class attr {
        public static int animDuration = 0x7f040039;
        public static int animInterpolator = 0x7f04003a;
        public static int bgColor = 0x7f040071;
        public static int borderColor = 0x7f040074;
        public static int diceNumber = 0x7f040166;
        public static int firstSideDiceBgColor = 0x7f0401b9;
        public static int firstSideDiceBorderColor = 0x7f0401ba;
        public static int firstSideDiceNumber = 0x7f0401bb;
        public static int firstSideDicePointColor = 0x7f0401bc;
        public static int fourthSideDiceBgColor = 0x7f0401df;
        public static int fourthSideDiceBorderColor = 0x7f0401e0;
        public static int fourthSideDiceNumber = 0x7f0401e1;
        public static int fourthSideDicePointColor = 0x7f0401e2;
        public static int pointColor = 0x7f04036a;
        public static int secondSideDiceBgColor = 0x7f0403e4;
        public static int secondSideDiceBorderColor = 0x7f0403e5;
        public static int secondSideDiceNumber = 0x7f0403e6;
        public static int secondSideDicePointColor = 0x7f0403e7;
        public static int thirdSideDiceBgColor = 0x7f0404ce;
        public static int thirdSideDiceBorderColor = 0x7f0404cf;
        public static int thirdSideDiceNumber = 0x7f0404d0;
        public static int thirdSideDicePointColor = 0x7f0404d1;

        private attr() {}
    }

    public static final class color {
        public static int colorAccent = 0x7f060057;
        public static int colorPrimary = 0x7f060058;
        public static int colorPrimaryDark = 0x7f060059;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f070053;
        public static int activity_vertical_margin = 0x7f070054;

        private dimen() {}
    }

    public static final class drawable {
        public static int container_felt2 = 0x7f08007d;
        public static int container_marble = 0x7f08007e;
        public static int container_wood = 0x7f08007f;
        public static int touzi = 0x7f0801e6;

        private drawable() {}
    }

    public static final class raw {
        public static int dice_bg_fragment = 0x7f110000;
        public static int dice_bg_vertex = 0x7f110001;
        public static int dice_scene_frag = 0x7f110002;
        public static int dice_scene_vertex = 0x7f110003;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 0x7f120020;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 0x7f13000c;

        private style() {}
    }

    public static final class styleable {
        public static int[] DiceLoadingView = {
                0x7f040039, 0x7f04003a, 0x7f0401b9, 0x7f0401ba, 0x7f0401bb, 0x7f0401bc, 0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0403e4, 0x7f0403e5, 0x7f0403e6, 0x7f0403e7, 0x7f0404ce, 0x7f0404cf, 0x7f0404d0, 0x7f0404d1
        };
        public static int DiceLoadingView_animDuration = 0;
        public static int DiceLoadingView_animInterpolator = 1;
        public static int DiceLoadingView_firstSideDiceBgColor = 2;
        public static int DiceLoadingView_firstSideDiceBorderColor = 3;
        public static int DiceLoadingView_firstSideDiceNumber = 4;
        public static int DiceLoadingView_firstSideDicePointColor = 5;
        public static int DiceLoadingView_fourthSideDiceBgColor = 6;
        public static int DiceLoadingView_fourthSideDiceBorderColor = 7;
        public static int DiceLoadingView_fourthSideDiceNumber = 8;
        public static int DiceLoadingView_fourthSideDicePointColor = 9;
        public static int DiceLoadingView_secondSideDiceBgColor = 10;
        public static int DiceLoadingView_secondSideDiceBorderColor = 11;
        public static int DiceLoadingView_secondSideDiceNumber = 12;
        public static int DiceLoadingView_secondSideDicePointColor = 13;
        public static int DiceLoadingView_thirdSideDiceBgColor = 14;
        public static int DiceLoadingView_thirdSideDiceBorderColor = 15;
        public static int DiceLoadingView_thirdSideDiceNumber = 16;
        public static int DiceLoadingView_thirdSideDicePointColor = 17;
        public static int[] DiceView = {
                0x7f040071, 0x7f040074, 0x7f040166, 0x7f04036a
        };
        public static int DiceView_bgColor = 0;
        public static int DiceView_borderColor = 1;
        public static int DiceView_diceNumber = 2;
        public static int DiceView_pointColor = 3;

        private styleable() {}
    }
}
