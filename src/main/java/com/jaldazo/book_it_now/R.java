package com.jaldazo.book_it_now;

public final class R {
}
