// Stand-in for the Firebase Kotlin extensions' entry (not served): the receiver of the products'
// extension properties.
package com.google.firebase.ktx

object Firebase
