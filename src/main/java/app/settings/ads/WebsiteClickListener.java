/*
 * Click handler that opens a fixed web page by starting an ACTION_VIEW intent from the stored
 * context; if no app can show the page, ActivityNotFoundException propagates to the caller.
 */
package app.settings.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class WebsiteClickListener implements View.OnClickListener {

        public final Context context;

        public WebsiteClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            context.startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/p/edge-lighting-pro-border-light-hd.html?m=1")));
        }
    }
