package com.weldator.control.app;

public final class R {

}
