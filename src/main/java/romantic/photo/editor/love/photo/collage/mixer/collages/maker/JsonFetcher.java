/*
 * Downloads a URL's body with HttpURLConnection and parses the text as a JSON object. A network
 * error is printed and ends reading early, and the text read so far is still parsed. The response
 * text and result sit in static fields shared by every instance.
 */
package romantic.photo.editor.love.photo.collage.mixer.collages.maker;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {

	static InputStream inputStream = null;
	static JSONObject jsonResult = null;
	static String responseText = "";
	static String lastResponse = "";
	final String source = "JsonParser.java";

	public JsonFetcher() {

	}

	public JSONObject fetchJson(String sourceUri) {				

		HttpURLConnection connection = null;
		InputStream stream = null;
		StringBuilder stringBuilder = new StringBuilder();
		
		try {
			URL url = new URL(sourceUri);
			connection = (HttpURLConnection) url.openConnection();
			// getInputStream throws for an error status such as 404; the catch below swallows it,
			// leaving the text empty.
			stream = new BufferedInputStream(connection.getInputStream());

			BufferedReader responseReader = new BufferedReader(new InputStreamReader(stream));
			String line = null;
			
			while ((line = responseReader.readLine()) != null) {
				stringBuilder.append(line);
			}
		}catch(Exception e) {
			e.printStackTrace();
		}finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		
		
		responseText = stringBuilder.toString();		
		jsonResult = null;

		try {
			// A failed fetch or parse returns null, never an earlier category's result.
			jsonResult = new JSONObject(responseText);
			
		} catch (JSONException e) {
			
		}

		// Callers must handle null for empty, partial or non-object text, e.g. a JSON array body.
		return jsonResult;
	}
}
