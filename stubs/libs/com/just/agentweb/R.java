// Stand-in for AgentWeb: the one library resource the app names (white), mapped to the framework's white.
package com.just.agentweb;

public final class R {
    public static final class color {
        public static final int white = android.R.color.white;
    }
}
