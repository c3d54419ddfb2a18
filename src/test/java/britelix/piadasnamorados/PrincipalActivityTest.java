/*
 * Starts PrincipalActivity under Robolectric against the local four-page server and expects its
 * TextView to show all six phrases in page order, each followed by a blank line.
 */
package britelix.piadasnamorados;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import britelix.piadasnamorados.net.HttpRequestTest;
import site.SiteFalso;

@RunWith(RobolectricTestRunner.class)
public class PrincipalActivityTest {

	@Test
	public void mostraAsFrasesDasQuatroPaginas() throws Exception {
		SiteFalso site = HttpRequestTest.quatroPaginas();
		PrincipalActivity tela = Robolectric.setupActivity(PrincipalActivity.class);
		TextView txtFrases = (TextView) ((ViewGroup) tela.findViewById(android.R.id.content)).getChildAt(0);
		// The fetch runs off the main thread and posts back to the main looper, so poll every 50
		// ms, idling the looper, for up to 20 s.
		for (long fim = System.currentTimeMillis() + 20000; txtFrases.length() == 0 && System.currentTimeMillis() < fim;) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		site.parar();
		System.out.println("Tela:\n" + txtFrases.getText());
		assertEquals("Um\n\nDois\n\nTres\n\nQuatro\n\nCinco\n\nSeis\n\n", txtFrases.getText().toString());
	}
}
