/*
 * Text watcher whose kind field picks the action. Only afterTextChanged does anything, and only
 * for kind 2, where it writes the current length out of 300 into the AI creation page's counter.
 */
package login;

import android.text.Editable;
import android.text.TextWatcher;

import com.elvazo.alphawallpaper.databinding.ActivityAiCreatBinding;
import ps.center.views.activity.BaseActivityVB;

/**
 * 输入监听，kind 选动作：2 为 AI 创作页，显示已输入字数 / 300
 */
public final class PromptWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public PromptWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any other kind does nothing. Kind 2 needs owner to be a BaseActivityVB whose binding is
        // an ActivityAiCreatBinding, or the casts throw; for example, 12 characters shows 12/300.
        switch (kind) {
            case 2:
                ((ActivityAiCreatBinding) ((BaseActivityVB<?>) owner).binding).tvNum.setText(s.length() + "/300");
                break;
        }
    }
}
