// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit.config;

import io.rong.imkit.widget.adapter.ProviderManager;

public class ConversationListConfig {
    private final ProviderManager providerManager = new ProviderManager();
    private ConversationListBehaviorListener behaviorListener;

    public ProviderManager getProviderManager() {
        return providerManager;
    }

    public void setBehaviorListener(ConversationListBehaviorListener listener) {
        behaviorListener = listener;
    }

    public ConversationListBehaviorListener getListener() {
        return behaviorListener;
    }
}
