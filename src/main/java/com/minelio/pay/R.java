package com.minelio.pay;

public final class R {
    private R() {
    }
}
