package com.tencent.sona;

public final class R {
}
