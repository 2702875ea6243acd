// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit.widget.adapter;

import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;

/** Holds the provider that draws the rows of the conversation list (only private conversations exist here). */
public class ProviderManager {
    private PrivateConversationProvider provider = new PrivateConversationProvider();

    public void replaceProvider(Class<?> oldProviderClass, PrivateConversationProvider newProvider) {
        if (oldProviderClass.isInstance(provider)) {
            provider = newProvider;
        }
    }

    public PrivateConversationProvider getProvider() {
        return provider;
    }
}
