/*
 * Adds nothing to BaseVM; MainActivity names it as viewModelClass.
 */
package com.gallaria.ui.activity.main

import com.gallaria.ui.viewmodel.BaseVM

class MainVM : BaseVM()
