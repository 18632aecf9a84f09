/*
 * Screen where the user types a message, which the input view checks and then hands to
 * WriteMessageViewModel. The model calls onMessageSent after a successful send, and the screen
 * then closes. The send container is visible only while the field holds text, and the keyboard is
 * raised with a short delay after the field takes focus. The fragment becomes the model's delegate
 * in onBindView and removes itself in onDestroy.
 */
package net.zenvevik.nextstar.ui.messages;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import net.zenvevik.app.viewmodel.ViewModelWiring;
import net.zenvevik.nextstar.AnalyticsHelper;
import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.databinding.FragmentWriteMessageBinding;
import net.zenvevik.nextstar.ui.XFactorFragment;

@ViewModelWiring(viewModel = WriteMessageViewModel.class)
public class WriteMessageFragment extends XFactorFragment<WriteMessageViewModel> implements WriteMessageViewModel.Delegate {

    /**
     * Shortest message the input view accepts. The error text in sendMessageListener states the
     * same number.
     */
    public static final int MIN_LENGTH_MESSAGE = 3;

    private FragmentWriteMessageBinding binding;
    /**
     * Created in onBindView. onStop removes the keyboard runnable if it is still pending.
     */
    private Handler handler;

    @Override
    protected void onBindView(View view, Bundle args) {
        setTitle(R.string.title_write_message);

        binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        // The delegate lets onMessageSent reach this fragment. It is cleared in onDestroy so the
        // model no longer points at a destroyed fragment.
        binding.getViewModel().setDelegate(this);
        binding.setFragment(this);

        binding.etMessage.setMinLength(MIN_LENGTH_MESSAGE);
        binding.etMessage.setRequired(true);

        binding.etMessage.setTextColor(getResources().getColor(R.color.text_primary));

        binding.etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // One character is enough to show the send container, while sending needs
                // MIN_LENGTH_MESSAGE. With 2 characters the container shows, but the isValid check
                // in sendMessageListener fails. Clearing the error here removes it as soon as the
                // user types.
                if (s.length() >= 1) {
                    binding.etMessage.setErrorMessage(null);
                    binding.containerSendMessage.setVisibility(View.VISIBLE);
                } else {
                    binding.containerSendMessage.setVisibility(View.GONE);
                }
            }
        });

        binding.etMessage.requestFocus();

        handler = new Handler();
        // The keyboard is asked for 300 ms after binding. onStop cancels the request if the
        // fragment stops first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 300);

        AnalyticsHelper.trackScreenName(getActivity(), "New Message");
    }

    @Override
    public void onDestroy() {
        getViewModel().setDelegate(null);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null token removes every pending runnable and message, so showKeyboard can't run after
        // the fragment stops.
        handler.removeCallbacksAndMessages(null);
    }

    @Bindable
    public View.OnClickListener sendMessageListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            // The message is set before the check, which shows it on a failure; typing clears it.
            binding.etMessage.setErrorMessage("Mesajul trebuie sa aiba cel putin 3 caractere!");
            if (binding.etMessage.isValid()) {
                viewModel.sendMessage(binding.etMessage.getValue());
            }
        }
    };

    @Override
    public void onMessageSent() {
        // After a successful send, the screen is left through the activity's back action.
        getActivity().onBackPressed();
    }

    private void showKeyboard() {
        // getView is null once the view is gone, and then the keyboard request is skipped.
        if (getView() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.etMessage, 0);
        }
    }

    @Override
    protected int onInflateLayout() {
        return R.layout.fragment_write_message;
    }

}
