// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.imkit.conversation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.picture.tools.ScreenUtils;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/**
 * One private conversation: the message list (history, then new messages) with a text input and a Send button.
 * The target is the "targetId" argument, else the hosting activity's "targetId" extra.
 */
public class ConversationFragment extends Fragment {
    protected MessageViewModel mMessageViewModel;

    /**
     * The real ConversationFragment reads the conversation type from its arguments or intent and
     * also handles group and other types, but this stub always uses PRIVATE.
     */
    private final Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
    private String targetId;
    private EditText input;
    private final Adapter adapter = new Adapter();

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

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mMessageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        // The real input panel has voice, emoji and plugin extensions, but this stub offers only a
        // plain text box.
        input = new EditText(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        targetId = arguments != null && arguments.getString(RouteUtils.TARGET_ID) != null
                ? arguments.getString(RouteUtils.TARGET_ID)
                : requireActivity().getIntent().getStringExtra(RouteUtils.TARGET_ID);
        RongUserInfoManager.getInstance().addUserDataObserver(userObserver);
        mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), messages -> {
            adapter.notifyDataSetChanged();
            RecyclerView list = (RecyclerView) ((ViewGroup) view).getChildAt(0);
            if (!messages.isEmpty()) {
                list.scrollToPosition(messages.size() - 1);
            }
        });
        mMessageViewModel.bindConversation(conversationType, targetId);
    }

    /** A draft saved for this conversation (for example by a send that was stopped) goes back into the input. */
    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().getTextMessageDraft(conversationType, targetId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String draft) {
                if (!TextUtils.isEmpty(draft) && input != null) {
                    input.setText(draft);
                    input.setSelection(draft.length());
                    RongIMClient.getInstance().saveTextMessageDraft(conversationType, targetId, "", new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean saved) {
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                        }
                    });
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        RongUserInfoManager.getInstance().removeUserDataObserver(userObserver);
        input = null;
        super.onDestroyView();
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        input.setText("");
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
    }

    private static String textOf(Message message) {
        MessageContent content = message.getContent();
        String text = content instanceof TextMessage ? ((TextMessage) content).getContent()
                : content instanceof ImageMessage ? "[image]" : "[message]";
        return message.getSentStatus() == Message.SentStatus.FAILED ? "(!) " + text : text;
    }

    private static class Row extends RecyclerView.ViewHolder {
        final ImageView portrait;
        final TextView text;

        Row(LinearLayout itemView, ImageView portrait, TextView text) {
            super(itemView);
            this.portrait = portrait;
            this.text = text;
        }
    }

    private class Adapter extends RecyclerView.Adapter<Row> {
        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = ScreenUtils.dip2px(context, 8);
            LinearLayout row = new LinearLayout(context);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView portrait = new ImageView(context);
            portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = ScreenUtils.dip2px(context, 40);
            row.addView(portrait, new LinearLayout.LayoutParams(size, size));
            TextView text = new TextView(context);
            text.setPadding(pad * 2, pad, pad * 2, pad);
            row.addView(text);
            return new Row(row, portrait, text);
        }

        @Override
        public void onBindViewHolder(@NonNull Row holder, int position) {
            Message message = mMessageViewModel.getUiMessages().get(position).getMessage();
            boolean received = message.getMessageDirection() == Message.MessageDirection.RECEIVE;
            ((LinearLayout) holder.itemView).setGravity(received ? Gravity.START : Gravity.END);
            holder.text.setText(textOf(message));
            holder.text.setBackgroundColor(received ? Color.rgb(238, 238, 238) : Color.rgb(204, 229, 255));
            ConversationClickListener listener = RongConfigCenter.conversationConfig().getConversationClickListener();
            holder.text.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener's return value is ignored here, so an unhandled click gets no
                    // default action, unlike the real fragment, which falls back to the message's
                    // own click handling.
                    listener.onMessageClick(v.getContext(), v, message);
                }
            });
            holder.text.setOnLongClickListener(v -> listener != null && listener.onMessageLongClick(v.getContext(), v, message));

            holder.portrait.setVisibility(received ? View.VISIBLE : View.GONE);
            UserInfo user = received ? RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId()) : null;
            if (user != null && user.getPortraitUri() != null) {
                Glide.with(holder.portrait).load(user.getPortraitUri()).into(holder.portrait);
            } else {
                holder.portrait.setImageDrawable(null);
            }
            // This stub never reports portrait long clicks, link clicks or read-receipt clicks to
            // the listener, although the real fragment does.
            holder.portrait.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onUserPortraitClick(v.getContext(), conversationType, user, message.getSenderUserId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mMessageViewModel == null ? 0 : mMessageViewModel.getUiMessages().size();
        }
    }
}
