package app.ralderix;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

// Robolectric's text toasts have no view; on a device the app targets (below SDK 30) they hold a TextView
// android.R.id.message, which MainActivity styles. This gives them one.
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration) {
		// Builds the toast as Robolectric would; only its view is added here.
		Toast toast = ShadowToast.makeText(context, text, duration);
		TextView message = new TextView(context);
		// MainActivity looks the message up by this id, so without it no TextView is found.
		message.setId(android.R.id.message);
		message.setText(text);
		toast.setView(message);
		return toast;
	}
}
