/*
 * Looks up a currency exchange rate by reading the source and target codes from the event
 * attributes in GlobalContext, requesting the rate over HTTP GET, parsing the XML reply and
 * storing the number at /event/result.
 */
package sample;

import java.io.InputStream;
import java.net.URLEncoder;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import zero.core.connection.Connection;
import zero.core.context.GlobalContext;

public class ExchangeRate {

  public void onExchangeRateActivity() throws Exception {
    String from = (String) GlobalContext.zget("/event/attributes#from");
    String to = (String) GlobalContext.zget("/event/attributes#to");
    // String.valueOf turns a missing attribute into the text "null", so the request is still sent;
    // both codes are URL-encoded.
    String url = "http://webservicex.com/CurrencyConvertor.asmx/ConversionRate?fromCurrency="
        + URLEncoder.encode(String.valueOf(from), "UTF-8")
        + "&ToCurrency=" + URLEncoder.encode(String.valueOf(to), "UTF-8");
    InputStream is = null;
    try {
      Connection.Response response = Connection.doGET(url);
      String status = response.getResponseStatus();
      // The status is compared as text, so any value other than "200", including null, aborts
      // before the body is read.
      if (!"200".equals(status)) {
        String message = "Cannot get the currency exchange rate from " + from + " to " + to + " for unexpected HTTP status code " + status + " on " + url;
        throw new RuntimeException(message);
      }
      is = response.getResponseBodyInputStream();
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // The response comes from a remote service, so DTDs and external entities are refused
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      Document doc = builder.parse(is);
      // The rate is the text of the document's first child, for example "1.0845" becomes 1.0845;
      // non-numeric text throws NumberFormatException.
      double rate = Double.valueOf(doc.getFirstChild().getTextContent());
      GlobalContext.zput("/event/result", rate);
    } finally {
      // The stream is closed even when parsing or conversion fails.
      if (is != null) { is.close(); }
    }
  }

}
