/*
 * Checks one GBP-to-USD conversion against a local HTTP server on port 8099, reading the result
 * from the global context.
 */
package sample;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import zero.core.context.GlobalContext;

public class ExchangeRateTest {

  @Test
  public void putsTheRateAtResult() throws Exception {
    CurrencyConvertor.main(new String[0]);
    // The proxy settings send plain HTTP requests to the server started above.
    System.setProperty("http.proxyHost", "localhost");
    System.setProperty("http.proxyPort", "8099");
    ExchangeRateExample.main(new String[] {"GBP", "USD"});
    // The server divides USD's 1.0 by GBP's 0.8 per dollar, which gives 1.25.
    assertEquals(1.25, GlobalContext.zget("/event/result"));
  }

}
