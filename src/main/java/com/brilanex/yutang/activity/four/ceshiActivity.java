/*
 * An empty AppCompatActivity subclass; it adds no members or behavior of its own.
 */
package com.brilanex.yutang.activity.four;

import android.support.v7.app.AppCompatActivity;

public class ceshiActivity extends AppCompatActivity{
}
