/*
 * Carries one fixed string key for EventBus subscribers to compare, such as "removeadspurchased".
 */
package com.dordafen.ukrainiancuisine;

public class MessageEvent {
    public final String key;

    public MessageEvent(String key) {
        this.key = key;
    }
}
