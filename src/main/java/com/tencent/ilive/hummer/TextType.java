/*
 * Four text kinds: none, word, link and tip.
 */
package com.tencent.ilive.hummer;

public enum  TextType{
    none,
    word,
    link,
    tip
}
