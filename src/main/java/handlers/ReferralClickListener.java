package handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalrenia.ski.R;

/**
 * The referral screen's copy and share buttons: the copy button puts the shown code (codeText) on
 * the clipboard, the share button offers it through the system share sheet.
 */
public final class ReferralClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        TextView codeView = view.getRootView().findViewById(R.id.codeText);
        if (codeView == null) {
            return;
        }
        String code = codeView.getText().toString();
        Context context = view.getContext();
        if (view.getId() == R.id.copyButton) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("referral", code));
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, code).setType("text/plain");
        context.startActivity(Intent.createChooser(send, null));
    }
}
