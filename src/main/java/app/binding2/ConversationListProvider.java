/*
 * Renders private conversation rows in the chat list through the superclass and then gives each
 * row the same background, taken from the window color resource.
 */
package app.binding2;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.List;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.R;

public class ConversationListProvider extends PrivateConversationProvider {
    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation conversation, int i, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> iViewProviderListener) {
        super.bindViewHolder(holder, conversation, i, list, iViewProviderListener);
        conversation.mCore.isTop();
        // This runs after super.bindViewHolder, so this color replaces whatever background the
        // superclass left on the row view.
        holder.getConvertView().setBackgroundColor(holder.getContext().getResources().getColor(R.color.color_window));
    }
}
