package kaixin.yyuanbu1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches a page and cuts the remote settings out of it.
 */
public class XqDMethod {

    /**
     * Returns group 1 of the first match of regex in the page at url, read as UTF-8; null when
     * nothing matches. A failed fetch throws.
     */
    public static String getBlogNetData(String url, String regex) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            Matcher matcher = Pattern.compile(regex, Pattern.DOTALL).matcher(out.toString("UTF-8"));
            return matcher.find() ? matcher.group(1) : null;
        } finally {
            connection.disconnect();
        }
    }
}
