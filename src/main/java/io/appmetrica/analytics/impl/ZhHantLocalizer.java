/*
 * Returns zh-Hant strings for TranslationKey values. It joins the key and the qualifier with "|"
 * into an override key. When overrides holds that key its value is returned; otherwise the bare
 * key is looked up in fallbackTranslations, giving null when neither map has it. Both maps are
 * static, shared by every instance, and empty here.
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;

@SuppressWarnings({"unchecked", "rawtypes"})
public  final  class  ZhHantLocalizer  implements  LocaleProvider  {

  public  static  final  HashMap  fallbackTranslations  =  new  HashMap();
  public  static  final  HashMap  overrides  =  new  HashMap();

  @Override
  public  final  String  localize(final  Enum  key,  final  String  qualifier)  {
    final  TranslationKey  translationKey  =  (TranslationKey)  key;
    final  String  overrideKey  =  MultiFunctionAdapter.appendDescription(translationKey,  new  StringBuilder(),  "|",  qualifier);
    // containsKey is used instead of a null check on get, so an override stored as null is still
    // returned.
    if  (overrides.containsKey(overrideKey))  {
      return  (String)  overrides.get(overrideKey);
    }
    return  (String)  fallbackTranslations.get(translationKey);
  }

  @Override
  public  final  String  getName()  {
    return  "zh-Hant";
  }
  
}
