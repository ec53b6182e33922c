package com.eltavel.game;

public class Base64Decoder extends Base64Helper {
}
