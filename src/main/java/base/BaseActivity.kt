package base

import androidx.appcompat.app.AppCompatActivity

/** Common parent of the app's plain activities. */
abstract class BaseActivity : AppCompatActivity()
