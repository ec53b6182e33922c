package com.eltavel.game;

public class Base64Helper2 extends Base64Helper {
}
