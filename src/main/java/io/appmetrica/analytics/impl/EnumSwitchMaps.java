/*
 * Builds int lookup tables that map index positions to case numbers starting at 1, and any slot
 * left unset holds 0. Each table is sized from a source array's length. Each assignment is wrapped
 * so that a NoSuchFieldError leaves that slot at 0 instead of stopping class initialisation.
 */
package io.appmetrica.analytics.impl;

public final class EnumSwitchMaps
{
  public static final int[] levelMap = new int[ResultDispatcher.copyPrefix(3).length];
  public static final int[] typeMap;
  public static final int[] valueKindMap;
  
  static
  {
    try
    {
      levelMap[2] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      levelMap[1] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    typeMap = new int[ResultDispatcher.copyPrefix(5).length];
    try
    {
      typeMap[1] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      typeMap[2] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      typeMap[3] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      typeMap[4] = 4;
    }
    catch (NoSuchFieldError ignored) {}
    // Maps positions 0, 1, 4 and 3 to 1, 2, 3 and 4, so index 4 yields 3 and index 2 stays 0.
    valueKindMap = new int[ValueKind.values().length];
    try
    {
      valueKindMap[0] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      valueKindMap[1] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      valueKindMap[4] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      valueKindMap[3] = 4;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
