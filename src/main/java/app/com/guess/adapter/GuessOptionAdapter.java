/*
 * Shows a list of answer strings as rows inflated from item_option, writing each string into that
 * row's optionText view.
 */
package app.com.guess.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import quiz.guess.game.R;

public class GuessOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GuessOptionAdapter() {
        super(R.layout.item_option);
    }

    @Override
    protected void convert(BaseViewHolder holder, String option) {
        holder.setText(R.id.optionText, option);
    }
}
