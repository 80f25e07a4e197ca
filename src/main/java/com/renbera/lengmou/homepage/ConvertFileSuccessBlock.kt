package com.renbera.lengmou.homepage

import com.renbera.lengmou.model.ConversionRecord

/**
 * Main-thread part of a finished conversion: the loading dialog shows the result and the toast
 * tells where the file went, then the record list is reloaded.
 */
internal fun convertFileSuccessBlock(fragment: HomePageFragment, fileName: String, record: ConversionRecord) {
    ConvertFileSuccessUpdate(fragment, fileName, record).run()
    fragment.loadRecentCompressionRecords()
}
