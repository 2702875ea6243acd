/*
 * Extends a conversation screen so it can remove a message when a MessageEvent is posted, and so
 * it rescans the message list on every change. Each scan recomputes the shared
 * MessageSendInterceptor.sendingBlocked flag. When the list is empty and the per-target preference
 * flag is unset, a FlirtDialog is offered, and its confirm callback sends the first text message.
 */
package app.binding2

import android.os.Bundle
import android.view.View
import app.dialog.FlirtDialog
import app.flow.MessageEvent
import app.helpers.PrefsUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import io.rong.imkit.RongIM
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.model.UiMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class ChatFragment : ConversationFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var targetId: String? = null
        private set

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // An id already held is kept; otherwise it comes from the activity's "targetId" extra and
        // may stay null.
        targetId = targetId ?: requireActivity().intent.getStringExtra("targetId")

        LiveEventBus.get(MessageEvent::class.java)
            .observe(this) {
                removeMessageById(it)
            }

        this.mMessageViewModel.uiMessageLiveData.observe(viewLifecycleOwner) {
            onUiMessagesChanged(it)
        }
    }

    private fun removeMessageById(it: MessageEvent?) {
        mMessageViewModel.findPositionByMessageId(it!!.message.messageId).let { position ->
            if (position >= 0) {
                mMessageViewModel.uiMessages.removeAt(position)
                mMessageViewModel.refreshAllMessage()
            }
        }
    }

    private fun onUiMessagesChanged(it: MutableList<UiMessage>) {
        // Reset before every scan so the flag reflects only the current list.
        MessageSendInterceptor.sendingBlocked = false

        // Only the last three messages are checked for a received non-notification message
        val earliestMessageIndex = if (it.size > 2) it.size - 3 else 0
        val latestMessageIndex = it.size - 1

        for (i in earliestMessageIndex..latestMessageIndex) {
            val message = it[i]
            if (message.message.messageDirection == Message.MessageDirection.RECEIVE) {
                val messageContent = message.content
                if (messageContent is TextMessage &&
                    ((messageContent.content ?: "").let { content ->
                        content.contains("viewed you.") ||
                                content.contains("liked you.") ||
                                content.contains("sent you a flirt.") ||
                                content.contains("and you are matched.")
                    })
                ) {
                    // Received texts containing one of these phrases do not block sending.
                    continue
                }

                // Any other received message, text or not, sets the flag, and nothing later in the
                // loop clears it.
                MessageSendInterceptor.sendingBlocked = true
            }
        }

        // The preference key includes targetId, so the dialog is offered once per conversation
        // partner.
        if (it.isEmpty() && !PrefsUtils.getBoolean(requireContext(), "hasSendFlirt$targetId")) {
            FlirtDialog(requireContext(),
                {
                    PrefsUtils.putBoolean(requireContext(), "hasSendFlirt$targetId", true)
                    // Here it is the dialog callback's argument, not the message list.
                    TextMessage.obtain(it)
                        .apply {
                            val outgoingMessage =
                                Message.obtain(targetId, Conversation.ConversationType.PRIVATE, this)
                            MessageSendInterceptor.lastSentMessage = outgoingMessage
                            RongIM.getInstance().sendMessage(outgoingMessage,
                                null, null, null)
                        }
                },
                {}).show()
        }
    }
}
