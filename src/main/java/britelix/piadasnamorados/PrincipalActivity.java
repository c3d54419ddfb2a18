package britelix.piadasnamorados;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import britelix.piadasnamorados.net.Frases;
import britelix.piadasnamorados.net.HttpRequest;

public class PrincipalActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final TextView txtFrases = new TextView(this);
		setContentView(txtFrases);

		// Android allows no network on the main thread: fetch on another, then show the phrases here.
		new Thread(() -> {
			new HttpRequest().Buscar();
			runOnUiThread(() -> {
				// The list stays null while no fetch has reached its end.
				if (HttpRequest.getListFrases() != null)
					for (Frases EntFrases : HttpRequest.getListFrases())
						txtFrases.append(EntFrases.getsFrase() + "\n\n");
			});
		}).start();
	}
}
