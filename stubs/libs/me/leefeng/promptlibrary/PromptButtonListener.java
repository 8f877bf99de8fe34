// Stand-in for PromptDialog (leefeng): called when a prompt button is tapped.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
