// The start: does the runtime's part for one event.
package sample;

import zero.core.context.GlobalContext;

public class ExchangeRateExample {

  public static void main(String[] args) throws Exception {
    GlobalContext.zput("/event/attributes#from", args[0]);
    GlobalContext.zput("/event/attributes#to", args[1]);
    new ExchangeRate().onExchangeRateActivity();
    System.out.println(GlobalContext.zget("/event/result"));
  }

}
