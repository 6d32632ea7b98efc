// Stand-in for the ad network SDK, which can't be had here: a plain replacement that lets the project's code run.
package com.bytedance.sdk.openadsdk;

/** The entry that leads to the user's ad personalization setting. */
public class PersonalizationPrompt {

    private final String name;

    PersonalizationPrompt(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
