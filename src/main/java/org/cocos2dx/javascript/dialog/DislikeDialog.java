/*
 * Builds a dislike dialog as a vertical list of text rows: one row per filter word in the given
 * DislikeInfo, in list order, then one last row for the personalization prompt when there is one.
 * Tapping a row runs that row's callback and then dismisses the dialog. Callbacks are looked up
 * when a row is tapped, not when it is built, so the setters may be called after construction.
 */
package org.cocos2dx.javascript.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

/**
 * 自定义不喜欢弹窗：列出不喜欢的原因，有个性化设置时再加一项，点击后回调并关闭
 */
public class DislikeDialog extends TTDislikeDialogAbstract {

    private OnDislikeItemClick mOnDislikeItemClick;
    private OnPersonalizationPromptClick mOnPersonalizationPromptClick;
    /**
     * The list must exist before addItem runs, because each row is appended to it; it becomes the
     * content view only after every row is in.
     */
    private final LinearLayout mList;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        for (final FilterWord filterWord : dislikeInfo.getFilterWords()) {
            addItem(filterWord.getName(), new Runnable() {
                @Override
                public void run() {
                    // If no listener is set by the time of the tap, the tap only closes the
                    // dialog.
                    if (mOnDislikeItemClick != null) {
                        mOnDislikeItemClick.onItemClick(filterWord);
                    }
                }
            });
        }
        final PersonalizationPrompt personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
        // Without a prompt, the dialog has exactly one row per filter word.
        if (personalizationPrompt != null) {
            addItem(personalizationPrompt.getName(), new Runnable() {
                @Override
                public void run() {
                    if (mOnPersonalizationPromptClick != null) {
                        mOnPersonalizationPromptClick.onClick(personalizationPrompt);
                    }
                }
            });
        }
        setContentView(mList);
    }

    /**
     * Wraps a text and its action into a clickable row; the padding values are pixels.
     */
    private void addItem(String text, final Runnable onClick) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setPadding(40, 30, 40, 30);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the listener sees the choice while the
                // dialog is still open.
                onClick.run();
                dismiss();
            }
        });
        mList.addView(item);
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        mOnPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {
        void onClick(PersonalizationPrompt personalizationPrompt);
    }
}
