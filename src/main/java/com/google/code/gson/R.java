package com.google.code.gson;

public final class R { }
