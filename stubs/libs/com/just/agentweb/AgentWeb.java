// Stand-in for AgentWeb: the type of a field the app declares and never uses.
package com.just.agentweb;

public final class AgentWeb {
    private AgentWeb() {
    }
}
