// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * The signed-in user's conversations (from the server, newest first), each row drawn by the registered provider.
 * A row click goes to the behaviour listener, and when it does not take it, opens the conversation.
 */
public class ConversationListFragment extends Fragment {
    private final List<BaseUiConversation> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();

    private final RongIMClient.OnReceiveMessageWrapperListener receiveListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (left == 0) {
                load();
            }
            return false;
        }
    };

    private final MessageEventListener sendListener = event -> {
        if (event.getEvent() == SendEvent.SUCCESS) {
            load();
        }
    };

    private final RongIMClient.ConnectCallback connectListener = new RongIMClient.ConnectCallback() {
        @Override
        public void onSuccess(String userId) {
            load();
        }

        @Override
        public void onError(RongIMClient.ConnectionErrorCode errorCode) {
        }
    };

    private final RongUserInfoManager.UserDataObserver userObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onGroupUpdate(Group group) {
        }

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo) {
        }
    };

    private final IViewProviderListener<BaseUiConversation> providerListener = new IViewProviderListener<BaseUiConversation>() {
        @Override
        public void onViewClick(int clickType, BaseUiConversation data) {
            ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
            if (listener != null) {
                listener.onConversationPortraitClick(requireContext(), data.mCore.getConversationType(), data.mCore.getTargetId());
            }
        }

        @Override
        public boolean onViewLongClick(int clickType, BaseUiConversation data) {
            ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
            return listener != null
                    && listener.onConversationPortraitLongClick(requireContext(), data.mCore.getConversationType(), data.mCore.getTargetId());
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        IMCenter.getInstance().addOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().addMessageEventListener(sendListener);
        IMCenter.getInstance().addConnectStatusListener(connectListener);
        RongUserInfoManager.getInstance().addUserDataObserver(userObserver);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeOnReceiveMessageListener(receiveListener);
        IMCenter.getInstance().removeMessageEventListener(sendListener);
        IMCenter.getInstance().removeConnectStatusListener(connectListener);
        RongUserInfoManager.getInstance().removeUserDataObserver(userObserver);
        super.onDestroyView();
    }

    private void load() {
        // This stub fetches only PRIVATE conversations, where the real fragment lists every
        // conversation type enabled in its config.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                items.clear();
                for (Conversation conversation : conversations) {
                    items.add(new BaseUiConversation(conversation));
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        }, Conversation.ConversationType.PRIVATE);
    }

    private class Adapter extends RecyclerView.Adapter<ViewHolder> {
        private PrivateConversationProvider provider() {
            // This stub draws every row with the same provider whatever the conversation type,
            // where the real ProviderManager picks a provider for each type.
            return RongConfigCenter.conversationListConfig().getProviderManager().getProvider();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return provider().onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BaseUiConversation conversation = items.get(position);
            provider().bindViewHolder(holder, conversation, position, items, providerListener);
            holder.itemView.setOnClickListener(v -> {
                ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
                if (listener == null || !listener.onConversationClick(v.getContext(), v, conversation)) {
                    RouteUtils.routeToConversationActivity(v.getContext(), conversation.mCore.getConversationType(),
                            conversation.mCore.getTargetId());
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
                return listener != null && listener.onConversationLongClick(v.getContext(), v, conversation);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
